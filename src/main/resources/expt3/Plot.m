function Plot(x, y)
% PLOT draws y against x as dots; text inputs are read as numbers.
if ischar(x), x = str2num(x); end
if ischar(y), y = str2num(y); end
plot(x, y, '.');
end
